/*
 * Signs documents and uploads document files through Api. Each call is wrapped by the inherited
 * apiRequest and returns its typed response.
 */
package com.gallarel.lumston.vivalinq.data.repositories.remote

import com.gallarel.lumston.vivalinq.data.network.Api
import com.gallarel.lumston.vivalinq.data.network.SafeApiRequest
import com.gallarel.lumston.vivalinq.data.network.reponses.DocumentResponse
import com.gallarel.lumston.vivalinq.data.network.reponses.SignDocumentResponse
import okhttp3.MultipartBody

class DocumentRepository(
    val api: Api
) : SafeApiRequest() {
    /**
     * Passes id and sign straight to sendSign, forwarding null values as given.
     */
    suspend fun signDocument (id: String?, sign: String?) : SignDocumentResponse
    {
        return apiRequest{ api.sendSign(id,sign) }
    }

    suspend fun saveDocument(
        docType: String?,
        flightOperation: String?,
        documentId: String?,
        files: MultipartBody.Part?
    ): DocumentResponse
    {
        // The file part goes last, after the three form values that tag the upload.
        return apiRequest { api.uploadPdf(docType,flightOperation,documentId,files)}
    }

    fun getDocument()
    {
    }
}
