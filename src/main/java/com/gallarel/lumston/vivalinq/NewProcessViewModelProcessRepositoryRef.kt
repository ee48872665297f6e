/*
 * Type token for the remote ProcessRepository, the second argument resolved by
 * NewProcessViewModelProvider.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.ProcessRepository
import org.kodein.di.TypeReference

class NewProcessViewModelProcessRepositoryRef : TypeReference<ProcessRepository>()
