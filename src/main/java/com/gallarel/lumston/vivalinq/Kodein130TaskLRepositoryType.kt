/*
 * Type reference capturing TaskLRepository for token-based Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.TaskLRepository
import org.kodein.di.TypeReference

class Kodein130TaskLRepositoryType : TypeReference<TaskLRepository>()
