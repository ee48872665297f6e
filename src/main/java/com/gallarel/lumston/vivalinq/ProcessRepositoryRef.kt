/*
 * Type token for the remote ProcessRepository, keeping its full generic type available to Kodein
 * lookups at runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.ProcessRepository
import org.kodein.di.TypeReference

class ProcessRepositoryRef : TypeReference<ProcessRepository>()
