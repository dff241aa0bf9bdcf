package com.elrino.photopicker.ui.basepickphoto.listener

import app.photopicker.config.PhotoPickerConfig
import app.ui3.PermissionHelper

/** The picker's host as its screens reach it: the permissions, the picked picture, the config. */
interface PermissionHandler {
    val permissionHelper: PermissionHelper
    val canRequestPhotoPermission: Boolean
    fun requestPhotoPermissions(launcher: C.c_2)
}

interface PickPhotoCallBack {
    fun returnSelectedImage(imagePath: String?, source: String)
}

interface PickPhotoModuleCallBack {
    fun getSelectPhotoConfig(): PhotoPickerConfig
}
