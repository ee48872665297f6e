/*
 * Declares an empty interface with no members.
 */
package com.gallarel.lumston.vivalinq.services.callservice

interface InProgressServiceListener
