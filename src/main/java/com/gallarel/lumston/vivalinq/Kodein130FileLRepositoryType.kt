/*
 * Type reference capturing FileLRepository for token-based Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FileLRepository
import org.kodein.di.TypeReference

class Kodein130FileLRepositoryType : TypeReference<FileLRepository>()
