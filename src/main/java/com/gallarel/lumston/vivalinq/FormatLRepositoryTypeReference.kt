/*
 * A type token that lets Kodein resolve the local FormatLRepository binding by its exact type.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository
import org.kodein.di.TypeReference

class FormatLRepositoryTypeReference : TypeReference<FormatLRepository>()
