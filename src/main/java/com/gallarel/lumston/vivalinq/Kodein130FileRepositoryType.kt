/*
 * Type reference capturing FileRepository for token-based Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.FileRepository
import org.kodein.di.TypeReference

class Kodein130FileRepositoryType : TypeReference<FileRepository>()
