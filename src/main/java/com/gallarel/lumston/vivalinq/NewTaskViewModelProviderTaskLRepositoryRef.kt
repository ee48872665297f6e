/*
 * Captures the TaskLRepository type so Kodein can resolve it at runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import org.kodein.di.TypeReference

class NewTaskViewModelProviderTaskLRepositoryRef : TypeReference<TaskLRepository>()
