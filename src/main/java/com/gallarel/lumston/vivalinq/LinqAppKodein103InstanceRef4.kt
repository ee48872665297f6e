/*
 * A TypeReference subclass whose supertype argument keeps MessageRepository available at runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.MessageRepository
import org.kodein.di.TypeReference

class LinqAppKodein103InstanceRef4 : TypeReference<MessageRepository>()
