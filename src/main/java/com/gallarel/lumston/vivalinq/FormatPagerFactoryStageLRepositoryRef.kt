/*
 * Captures StageLRepository's type for the FormatPagerViewModelFactory provider's container
 * lookup.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.StageLRepository

import org.kodein.di.TypeReference

class FormatPagerFactoryStageLRepositoryRef : TypeReference<StageLRepository>()
