/*
 * Handles a socket event carrying a new process for a record. It confirms receipt first, parses
 * the payload with Gson, then saves on an IO coroutine the record, any extra fields, and the
 * process's stages, formats and questions.
 */
package com.gallarel.lumston.vivalinq.services

import com.github.nkzawa.emitter.Emitter
import com.google.gson.Gson
import com.gallarel.lumston.vivalinq.data.network.reponses.NewProcessData
import com.gallarel.lumston.vivalinq.util.Coroutines

import org.json.JSONObject

internal class ProcessByRecordListener(private val viewModel: ChatServiceViewModel) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val data = args[0] as JSONObject
        // Fails early when the payload carries no room id
        data.getString("roomId")
        // Confirmation is sent before parsing, so a later parse or save failure still counts as
        // confirmed.
        viewModel.confirm(data)
        val process = Gson().fromJson(data.toString(), NewProcessData::class.java)
        process.record._id
        Coroutines.io{
            viewModel.processRepo.saveProcess(process.record)
            // Extra fields may be absent, and then they are skipped.
            process.extraFields?.forEach { extraField -> viewModel.saveExtraField(null, null, extraField) }
            process.process.stages.forEach { stage -> viewModel.processRepo.saveStage(stage) }
            process.process.formats.forEach { format -> viewModel.processRepo.saveFormat(format) }
            process.process.questions.forEach { question -> viewModel.processRepo.saveQuestion(question) }
        }
    }
}
