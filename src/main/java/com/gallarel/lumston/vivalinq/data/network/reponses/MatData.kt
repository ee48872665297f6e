/*
 * Carries one capacity value, which is nullable, so callers must handle null.
 */
package com.gallarel.lumston.vivalinq.data.network.reponses

data class MatData(val capacity:Int?)
