/*
 * Captures the MessageRepository type so Kodein can resolve it at runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import org.kodein.di.TypeReference

class NewTaskViewModelProviderMessageRepositoryRef :
    TypeReference<MessageRepository>()
