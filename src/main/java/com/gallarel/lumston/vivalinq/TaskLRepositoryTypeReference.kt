/*
 * Named type token that keeps TaskLRepository's generic type for runtime Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import org.kodein.di.TypeReference

class TaskLRepositoryTypeReference: TypeReference<TaskLRepository>() {
}
