/*
 * Type reference capturing DelayRepository for token-based Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.DelayRepository
import org.kodein.di.TypeReference

class Kodein130DelayRepositoryType : TypeReference<DelayRepository>()
