/*
 * Type reference capturing DocumentLRepository so that TT can build a Kodein token.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.DocumentLRepository
import org.kodein.di.TypeReference

class Kodein130DocumentLRepositoryType : TypeReference<DocumentLRepository>()
