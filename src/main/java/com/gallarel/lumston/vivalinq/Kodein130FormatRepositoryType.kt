/*
 * Type reference capturing FormatRepository for token-based Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.FormatRepository
import org.kodein.di.TypeReference

class Kodein130FormatRepositoryType : TypeReference<FormatRepository>()
