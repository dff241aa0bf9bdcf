package downloadmodel

import download.DownloadModelRepository

/** The model download screen's state holder, over the download source (KoinModules kind 9). */
class DownloadModelViewModel(val repository: DownloadModelRepository)
