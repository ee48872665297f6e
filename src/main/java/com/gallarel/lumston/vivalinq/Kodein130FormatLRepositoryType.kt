/*
 * Type reference capturing FormatLRepository for token-based Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import org.kodein.di.TypeReference

class Kodein130FormatLRepositoryType : TypeReference<FormatLRepository>()
