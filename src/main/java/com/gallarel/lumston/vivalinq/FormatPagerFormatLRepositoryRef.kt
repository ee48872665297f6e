/*
 * Captures FormatLRepository's type for the FormatPagerViewModel provider's container lookup.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.data.repositories.local.FormatLRepository

import org.kodein.di.TypeReference

class FormatPagerFormatLRepositoryRef : TypeReference<FormatLRepository>()
