/*
 * A TypeReference subclass whose supertype argument keeps FileLRepository available at runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import org.kodein.di.TypeReference

class LinqAppKodein103InstanceRef5 : TypeReference<FileLRepository>()
