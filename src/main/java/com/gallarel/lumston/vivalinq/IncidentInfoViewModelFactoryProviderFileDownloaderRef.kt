/*
 * Captures the FileDownloader type so Kodein can resolve it at runtime.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.TypeReference

class IncidentInfoViewModelFactoryProviderFileDownloaderRef : TypeReference<FileDownloader>()
