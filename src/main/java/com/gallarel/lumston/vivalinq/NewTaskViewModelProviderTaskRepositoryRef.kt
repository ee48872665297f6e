/*
 * Captures the TaskRepository type so Kodein can resolve it at runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import org.kodein.di.TypeReference

class NewTaskViewModelProviderTaskRepositoryRef : TypeReference<TaskRepository>()
