/*
 * Captures the remote FormatRepository type for the FormatPagerViewModel provider's lookup.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.remote.FormatRepository

import org.kodein.di.TypeReference

class FormatPagerFormatRepositoryRef : TypeReference<FormatRepository>()
