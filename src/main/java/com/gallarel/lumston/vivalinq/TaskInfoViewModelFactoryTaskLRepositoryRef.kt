/*
 * A Kodein type token whose TypeReference type argument records TaskLRepository for lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import org.kodein.di.TypeReference

class TaskInfoViewModelFactoryTaskLRepositoryRef : TypeReference<TaskLRepository>()
