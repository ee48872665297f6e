/*
 * Type token for the remote TaskRepository, the second argument resolved by
 * MyTasksViewModelFactoryProvider.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import org.kodein.di.TypeReference

class MyTasksViewModelFactoryTaskRepositoryRef : TypeReference<TaskRepository>()
