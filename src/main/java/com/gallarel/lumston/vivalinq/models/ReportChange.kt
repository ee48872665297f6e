/*
 * Holds one change record pairing old and new values (capacidad, reg); only destino, origen,
 * regAnterior, regNuevo and secuencia are non-null.
 */
package com.gallarel.lumston.vivalinq.models

data class ReportChange(
    val _id: String?,
    val std: String?,
    val capacidadAnterior: Int?,
    val capacidadNuevo: Int?,
    val createdAt: String?,
    val destino: String,
    val legcd: String?,
    val origen: String,
    val regAnterior: String,
    val regNuevo: String,
    val secuencia: Int,
    val sta: String?,
    val staLocal: String?,
    val stdLocal: String?,
    val updatedAt: String?,
    val vuelo: String?
)
