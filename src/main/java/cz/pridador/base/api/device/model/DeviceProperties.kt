package cz.pridador.base.api.device.model

/**
 * The platform's part of [Device], beside [BaseDeviceProperties]. Which of Device's members it
 * declares is not known from the code, so it declares none.
 */
interface DeviceProperties
