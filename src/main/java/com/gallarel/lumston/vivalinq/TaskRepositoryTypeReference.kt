/*
 * Named type token that keeps TaskRepository's generic type for runtime Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import org.kodein.di.TypeReference

class TaskRepositoryTypeReference: TypeReference<TaskRepository>() {
}
