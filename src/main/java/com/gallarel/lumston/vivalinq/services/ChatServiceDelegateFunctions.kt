/*
 * One-method callback contract for ending the current session.
 */
package com.gallarel.lumston.vivalinq.services

interface ChatServiceDelegateFunctions {
    fun onCloseSession()
}
