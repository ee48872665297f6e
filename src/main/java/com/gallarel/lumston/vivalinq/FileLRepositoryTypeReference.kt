/*
 * Captures the FileLRepository type as a Kodein TypeReference for binding or lookup.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import org.kodein.di.TypeReference

class FileLRepositoryTypeReference: TypeReference<FileLRepository>()
