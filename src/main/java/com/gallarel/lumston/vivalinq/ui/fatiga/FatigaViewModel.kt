/*
 * Keeps survey formats of the "Fatiga" room type: it reads and prunes them in the local repository
 * and refreshes them from the remote one. getFormatsRemote fetches inside a Coroutines.io block.
 * It tags each survey and its questions with "Fatiga" and stores those not already saved. Results
 * go back to the listener through Coroutines.main blocks. Because every callback uses ?., results
 * arriving while no listener is set are silently dropped.
 */
package com.gallarel.lumston.vivalinq.ui.fatiga

import androidx.lifecycle.ViewModel

import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import com.gallarel.lumston.vivalinq.data.repositories.remote.FormatRepository
import com.gallarel.lumston.vivalinq.util.Coroutines

class FatigaViewModel(
      private val formatLocalRepo: FormatLRepository,
      private val formatRemoteRepo: FormatRepository
) : ViewModel() {

      /**
       * Nullable, so every callback below is skipped while no listener is attached.
       */
      var listener: FatigaRemoteListener? = null

      fun getFormats() = formatLocalRepo.getFormats("Fatiga")

      /**
       * Prunes "Fatiga" formats by age with a five-day argument; which rows count as old is
       * decided in the repository.
       */
      fun deleteFormats() =
        formatLocalRepo.deleteFormatsByDaysAgo("Fatiga",5)

      fun getFormatsRemote() {
            Coroutines.io {

                  try {

                        val formatsRemote = formatRemoteRepo.getFatigaFormats()

                        // Only status 200 counts as success; any other status goes to onError with
                        // the server message, or a fallback text when that is null.
                        when (formatsRemote.status == 200) {
                              true -> {
                                    // An empty survey list sends onSuccess once.
                                    if (formatsRemote.data.surveys.isEmpty()) {
                                          Coroutines.main {
                                                listener?.onSuccess(formatsRemote.data)
                                          }
                                    }
                                    formatsRemote.data.surveys.forEach { format ->
                                          format.roomType = "Fatiga"
                                          formatLocalRepo.saveFormatIfNotExists(format)
                                          format.questions?.forEach {
                                                // Questions are linked to their format through
                                                // format._id, and a question with no page is stored
                                                // on page 1.
                                                it.formatIdUnique = format._id
                                                it.roomType = "Fatiga"
                                                if (it.page == null) it.page = 1
                                                formatLocalRepo.saveQuestionIfNotExists(it)
                                          }

                                          // Notified once for every saved format
                                          Coroutines.main {
                                                listener?.onSuccess(formatsRemote.data)
                                          }
                                    }
                              }

                              else -> {
                                    Coroutines.main {
                                          listener?.onError(formatsRemote.message ?: "Error loading data" )
                                    }
                              }
                        }
                  } catch (e: Exception) {
                        Coroutines.main {
                              listener?.onError(e.message ?: "Error in app")
                        }
                  }
            }
      }
}
