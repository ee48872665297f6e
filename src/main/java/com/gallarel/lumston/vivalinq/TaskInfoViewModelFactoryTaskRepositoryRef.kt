/*
 * A Kodein type token whose TypeReference type argument records TaskRepository for lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import org.kodein.di.TypeReference

class TaskInfoViewModelFactoryTaskRepositoryRef : TypeReference<TaskRepository>()
