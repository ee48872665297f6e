/*
 * Captures MessageRepository at runtime for the factory's third TT key.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import org.kodein.di.TypeReference

class NewIncidentViewModelFactoryBindingInstanceRef3 : TypeReference<MessageRepository>()
