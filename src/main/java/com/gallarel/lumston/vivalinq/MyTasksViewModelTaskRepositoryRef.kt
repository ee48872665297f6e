/*
 * Type token for the remote TaskRepository, used by MyTasksViewModelProvider for its second
 * constructor argument.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.TaskRepository
import org.kodein.di.TypeReference

class MyTasksViewModelTaskRepositoryRef : TypeReference<TaskRepository>()
