/*
 * Type token for the local ProcessLRepository, the third argument resolved by
 * NewProcessViewModelProvider.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.ProcessLRepository
import org.kodein.di.TypeReference

class NewProcessViewModelProcessLRepositoryRef : TypeReference<ProcessLRepository>()
