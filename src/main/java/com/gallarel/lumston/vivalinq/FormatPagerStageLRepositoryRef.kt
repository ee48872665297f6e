/*
 * Captures StageLRepository's type for the FormatPagerViewModel provider's container lookup.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.StageLRepository

import org.kodein.di.TypeReference

class FormatPagerStageLRepositoryRef : TypeReference<StageLRepository>()
