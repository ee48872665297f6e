/*
 * Captures FileDownloader's type for the IncidentsViewModel provider's container lookup.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.util.FileDownloader

import org.kodein.di.TypeReference

class IncidentsFileDownloaderRef : TypeReference<FileDownloader>()
