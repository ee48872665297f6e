/*
 * Captures FileDownloader's type for the IncidentsViewModelFactory provider's container lookup.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.util.FileDownloader

import org.kodein.di.TypeReference

class IncidentsFactoryFileDownloaderRef : TypeReference<FileDownloader>()
