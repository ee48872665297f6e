/*
 * Type token for FileDownloader, used by MyTasksViewModelFactoryProvider for its third constructor
 * argument.
 */
package com.gallarel.lumston.vivalinq

import com.gallarel.lumston.vivalinq.util.FileDownloader
import org.kodein.di.TypeReference

class MyTasksViewModelFactoryFileDownloaderRef : TypeReference<FileDownloader>()
