/*
 * Subclassing TypeReference keeps FileDownloader as a runtime type for Kodein lookups.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.TypeReference

class TaskInfoViewModelFactoryFileDownloaderRef : TypeReference<FileDownloader>()
