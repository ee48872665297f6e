package com.gallarel.lumston.vivalinq.ui.affectations

import android.util.Log
import androidx.lifecycle.ViewModel
import com.gallarel.lumston.vivalinq.data.repositories.remote.AffectationsRepository
import com.gallarel.lumston.vivalinq.models.Affectation
import com.gallarel.lumston.vivalinq.models.Effect
import com.gallarel.lumston.vivalinq.models.ReportChange
import com.gallarel.lumston.vivalinq.util.Coroutines

/**
 * Each of the three fetch methods follows the same path: it calls the repository inside
 * Coroutines.io, turns the returned records into column lists with the matching order function,
 * and reports to the listener through Coroutines.main.
 */
class AffectationsViewModel(val affectationsRepo: AffectationsRepository) : ViewModel() {
    /**
     * Results go only to this listener. While it is null, successful tables and errors are both
     * dropped without notice, because every call on it is a safe call.
     */
    var listener: AffectationsListener? = null

    /**
     * Both arguments are nullable with defaults, so a caller may pass null explicitly. The values
     * go to the repository unchanged.
     */
    fun getAffectations(page: Int? = 1,search: String? = null){
        Coroutines.io {
            try {
                // The fixed 30 is passed along with page and search on every call. Any exception
                // thrown here, or later while building the table, lands in the catch block.
                val result = affectationsRepo.getOperationAffectation(30,page,search)
                // Only status 200 produces a callback. Any other status ends the method silently,
                // with neither onSuccessfull nor onError.
                result.let { affectations ->
                    if (affectations.status == 200){
                        // Headers are positional: headers[i] labels dataTable[i]. The order here
                        // must therefore match the column order in orderAffectationsData, and both
                        // have ten entries.
                        val headers = arrayOf(
                            "FLT",
                            "STD_UTC",
                            "STA_UTC",
                            "ETD_UTC",
                            "ETA_UTC",
                            "REG",
                            "LEGDC",
                            "DEP",
                            "ARR",
                            "DLY1"
                        )
                        // rows is column-major: rows[0] holds every FLT value, rows[1] every
                        // STD_UTC, and so on. With no records it is empty, while headers still has
                        // ten names.
                        val rows = orderAffectationsData(affectations.data.operationalAffectation)
                        // Each column list becomes an Array<String>, so the listener receives a
                        // list of ten arrays, each as long as the number of records.
                        val dataTable = (rows.map { it.toTypedArray() })
                        Coroutines.main {
                            // The pages value from the response is forwarded to the listener. The
                            // page argument itself is not echoed back.
                            listener?.onSuccessfull(headers,dataTable,affectations.data.pages)
                        }
                    }
                }
            }catch (e: Exception){
                Coroutines.main {
                    // The exception message is shown when present; otherwise the fixed Spanish
                    // fallback text is sent.
                    listener?.onError(e.message?:"Error al cargar la tabla")
                }
                // Logging runs after the error callback is handed to Coroutines.main. It logs
                // e.toString(), which includes the exception class, whereas the other two methods
                // log only the message.
                Log.e("Error retrieving change",e.toString())
            }
        }
    }

    /**
     * Same flow as getAffectations, but it reads operationalEffectsReport and labels the last
     * column DLY.
     */
    fun getEffects(page: Int? = 1,search: String?=null){
        Coroutines.io {
            try {
                val result = affectationsRepo.getEffects(30,page,search)
                result.let { effects ->
                    if (effects.status == 200){
                        // Ten headers, matched by position to the ten columns built in
                        // orderEffectsData.
                        val headers = arrayOf(
                            "FLT",
                            "STD_UTC",
                            "STA_UTC",
                            "ETD_UTC",
                            "ETA_UTC",
                            "REG",
                            "LEGDC",
                            "DEP",
                            "ARR",
                            "DLY"
                        )
                        val rows = orderEffectsData(effects.data.operationalEffectsReport)
                        val dataTable = (rows.map { it.toTypedArray() })
                        Coroutines.main {
                            listener?.onSuccessfull(headers,dataTable,effects.data.pages)
                        }
                    }
                }
            }catch (e: Exception){
                Coroutines.main {
                    listener?.onError(e.message?:"Error al cargar la tabla")
                }
                // e.message.toString() logs the text null when the exception has no message.
                Log.e("Error retrieving change",e.message.toString())
            }
        }
    }

    /**
     * Same flow for equipment change reports, with its own header set and mapper.
     */
    fun getReportChange( page: Int? = 1,search: String? = null){
        Coroutines.io {
            try {
                val result = affectationsRepo.getReportChange(30,page,search)
                result.let { reportChange ->
                    if (reportChange.status == 200){
                        // Position matters here too: STD_UTC and STA_UTC come first, then origin,
                        // destination and flight, in the order orderChangeReportData builds its
                        // columns.
                        val headers = arrayOf(
                            "STD_UTC",
                            "STA_UTC",
                            "ORIGEN",
                            "DESTINO",
                            "VUELO",
                            "LEGDC",
                            "REG.ANT",
                            "CAP.ANT",
                            "REG.NUEVO",
                            "CAP.NUEVO"
                        )
                        // A null std, sta, vuelo or legcd in any record makes the mapper throw.
                        // The catch below turns that into onError, so one such record fails the
                        // whole page.
                        val rows = orderChangeReportData(reportChange.data.reportChangeEquipment)
                        val dataTable = (rows.map { it.toTypedArray() })
                        Coroutines.main {
                            listener?.onSuccessfull(headers,dataTable,reportChange.data.pages)
                        }
                    }
                }
            }catch (e: Exception){
                Coroutines.main {
                    listener?.onError(e.message?:"Error al cargar la tabla")
                }
                Log.e("Error retrieving change",e.message.toString())
            }
        }
    }

    // Builds one list per column, each holding that field's value for every record
    fun orderAffectationsData(affectations: List<Affectation>): List<List<String>> {
        // Grows to exactly ten inner lists during the first record and stays at ten afterwards.
        val rows = mutableListOf<MutableList<String>>()
        affectations.forEach { affectation ->
            if (rows.size == 0){
                rows.add(mutableListOf(affectation.FLT.toString()))
            }else{
                rows[0].add(affectation.FLT.toString())
            }
            // The explicit index equals the current size at this point, so add(1, ...) appends
            // rather than shifting earlier columns.
            if (rows.size < 2){
                rows.add(1, mutableListOf(affectation.STD_UTC?:""))
            }else{
                rows[1].add(affectation.STD_UTC?:"")
            }
            if (rows.size < 3){
                rows.add(2, mutableListOf(affectation.STA_UTC?:""))
            }else{
                rows[2].add(affectation.STA_UTC?:"")
            }
            if (rows.size < 4){
                rows.add(3, mutableListOf(affectation.ETD_UTC?:""))
            }else{
                rows[3].add(affectation.ETD_UTC?:"")
            }
            if (rows.size < 5){
                rows.add(4, mutableListOf(affectation.ETA_UTC?:""))
            }else{
                rows[4].add(affectation.ETA_UTC?:"")
            }
            if (rows.size < 6){
                rows.add(5, mutableListOf(affectation.REG))
            }else{
                rows[5].add(affectation.REG)
            }
            if (rows.size < 7){
                rows.add(6, mutableListOf(affectation.LEGCD?:""))
            }else{
                rows[6].add(affectation.LEGCD?:"")
            }
            if (rows.size < 8){
                rows.add(7, mutableListOf(affectation.DEP))
            }else{
                rows[7].add(affectation.DEP)
            }
            if (rows.size < 9){
                rows.add(8, mutableListOf(affectation.ARR))
            }else{
                rows[8].add(affectation.ARR)
            }
            if (rows.size < 10){
                // Null delay values become empty strings, so every column keeps one entry per
                // record and the columns stay aligned.
                rows.add(9, mutableListOf(affectation.DLY1 ?: ""))
            }else{
                rows[9].add(affectation.DLY1?:"")
            }
        }
        // toList returns a new read-only outer list, but the inner lists are still the mutable
        // ones built here.
        return rows.toList()
    }
    // Builds one list per column, each holding that field's value for every record
    fun orderEffectsData(affectations: List<Effect>): List<List<String>> {
        // Same ten-column layout as orderAffectationsData, taken from Effect records, with the
        // DLY1 field filling the column headed DLY.
        val rows = mutableListOf<MutableList<String>>()
        affectations.forEach { affectation ->
            if (rows.size == 0){
                rows.add(mutableListOf(affectation.FLT.toString()))
            }else{
                rows[0].add(affectation.FLT.toString())
            }
            if (rows.size < 2){
                rows.add(1, mutableListOf(affectation.STD_UTC?:""))
            }else{
                rows[1].add(affectation.STD_UTC?:"")
            }
            if (rows.size < 3){
                rows.add(2, mutableListOf(affectation.STA_UTC?:""))
            }else{
                rows[2].add(affectation.STA_UTC?:"")
            }
            if (rows.size < 4){
                rows.add(3, mutableListOf(affectation.ETD_UTC?:""))
            }else{
                rows[3].add(affectation.ETD_UTC?:"")
            }
            if (rows.size < 5){
                rows.add(4, mutableListOf(affectation.ETA_UTC?:""))
            }else{
                rows[4].add(affectation.ETA_UTC?:"")
            }
            if (rows.size < 6){
                rows.add(5, mutableListOf(affectation.REG))
            }else{
                rows[5].add(affectation.REG)
            }
            if (rows.size < 7){
                rows.add(6, mutableListOf(affectation.LEGCD?:""))
            }else{
                rows[6].add(affectation.LEGCD?:"")
            }
            if (rows.size < 8){
                rows.add(7, mutableListOf(affectation.DEP))
            }else{
                rows[7].add(affectation.DEP)
            }
            if (rows.size < 9){
                rows.add(8, mutableListOf(affectation.ARR))
            }else{
                rows[8].add(affectation.ARR)
            }
            if (rows.size < 10){
                rows.add(9, mutableListOf(affectation.DLY1 ?: ""))
            }else{
                rows[9].add(affectation.DLY1?:"")
            }
        }
        return rows.toList()
    }
    // Builds one list per column, each holding that field's value for every record
    fun orderChangeReportData(reports: List<ReportChange>): List<List<String>> {
        // Column order is std, sta, origen, destino, vuelo, legcd, regAnterior, capacidadAnterior,
        // regNuevo, capacidadNuevo, the same order as the headers in getReportChange.
        val rows = mutableListOf<MutableList<String>>()

        reports.forEach { change ->
            if (rows.size == 0){
                // The !! throws NullPointerException when std is null; the same holds for sta,
                // vuelo and legcd below.
                rows.add(mutableListOf(change.std!!))
            }else{
                rows[0].add(change.std!!)
            }
            if (rows.size < 2){
                rows.add(1, mutableListOf(change.sta!!))
            }else{
                rows[1].add(change.sta!!)
            }
            if (rows.size < 3){
                rows.add(2, mutableListOf(change.origen))
            }else{
                rows[2].add(change.origen)
            }
            if (rows.size < 4){
                rows.add(3, mutableListOf(change.destino))
            }else{
                rows[3].add(change.destino)
            }
            if (rows.size < 5){
                rows.add(4, mutableListOf(change.vuelo!!))
            }else{
                rows[4].add(change.vuelo!!)
            }
            if (rows.size < 6){
                rows.add(5, mutableListOf(change.legcd!!))
            }else{
                rows[5].add(change.legcd!!)
            }
            if (rows.size < 7){
                rows.add(6, mutableListOf(change.regAnterior))
            }else{
                rows[6].add(change.regAnterior?:"")
            }
            if (rows.size < 8){
                // Capacity values are turned into text with toString before being stored, so every
                // column holds strings.
                rows.add(7, mutableListOf(change.capacidadAnterior.toString()))
            }else{
                rows[7].add(change.capacidadAnterior.toString())
            }
            if (rows.size < 9){
                rows.add(8, mutableListOf(change.regNuevo))
            }else{
                rows[8].add(change.regNuevo?:"")
            }
            if (rows.size < 10){
                rows.add(9, mutableListOf(change.capacidadNuevo.toString()))
            }else{
                rows[9].add(change.capacidadNuevo.toString())
            }
        }
        // An empty reports list returns an empty list, so the listener gets ten headers and no
        // columns.
        return rows.toList()
    }
}
