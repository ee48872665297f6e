/*
 * Type reference capturing IncidentLRepository so that TT can build a Kodein token.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.IncidentLRepository
import org.kodein.di.TypeReference

class Kodein130IncidentLRepositoryType : TypeReference<IncidentLRepository>()
