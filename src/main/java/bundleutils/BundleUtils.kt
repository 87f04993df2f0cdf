package bundleutils

import android.os.Bundle
import android.os.Parcel
import app.version.BundleConverter
import kotlinx.serialization.serializer
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

/*
 * Typed shortcuts for the fragments' argument bundles and navigation-entry parcels. They do what
 * the other fragments write out by hand: a value goes into the arguments as a nested bundle under
 * its key, through BundleConverter(ParcelFormat.Default), and into a parcel through its
 * serializer with the default parcel format's module.
 */

/** Stores [value] as a nested bundle under [key]; [get] reads it back. */
inline fun <reified T : Any> Bundle.putEncoded(value: T, key: String) {
    putBundle(key, BundleConverter(ParcelFormat.Default).encodeToBundle(value, T::class))
}

/** The value [putEncoded] stored under [key], or null when there is no bundle under that key. */
inline fun <reified T : Any> Bundle.get(key: String): T? =
    getBundle(key)?.let { BundleConverter(ParcelFormat.Default).decodeFromBundle(it, T::class) }

/** Writes [value] to this parcel; [decodeParcelable] reads it back. */
inline fun <reified T> Parcel.encode(value: T) {
    ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(this))
        .encodeSerializableValue(serializer<T>(), value)
}

/** Reads back a value that [encode] wrote. */
inline fun <reified T> Parcel.decodeParcelable(): T =
    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(this))
        .decodeSerializableValue(serializer<T>())
