/*
 * Callbacks through which the table loader reports results: headers, rows and total page count.
 */
package com.gallarel.lumston.vivalinq.ui.affectations

interface AffectationsListener {
    fun onStart()
    fun onSuccessfull(headers: Array<String>, data: List<Array<String>>, pages: Int)
    fun onError(error: String)
    fun onFinished()
}
