package serialization

import android.os.Bundle
import android.os.Parcel
import app.version.BundleConverter
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

/*
 * Receiver-style forms of the bundle and parcel codecs that the navigation entries use for their
 * params: a value goes into the fragment arguments as a nested bundle written by
 * BundleConverter(ParcelFormat.Default), and into the entry's parcel through its serializer with
 * the default parcel format's module (as the other entries write them out by hand).
 */

/** Reads back the value [encodeToBundle] wrote into this bundle. */
inline fun <reified T : Any> Bundle.decodeFromBundle(): T =
    BundleConverter(ParcelFormat.Default).decodeFromBundle(this, T::class)

/** This value as a bundle, to be stored under a key of the fragment arguments. */
inline fun <reified T : Any> T.encodeToBundle(): Bundle =
    BundleConverter(ParcelFormat.Default).encodeToBundle(this, T::class)

/** Writes [value] to this parcel with [serializer]; [listDecode] reads it back. */
fun <T> Parcel.listEncode(value: T, serializer: SerializationStrategy<T>) {
    ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(this))
        .encodeSerializableValue(serializer, value)
}

/** Reads a value that [listEncode] wrote with the matching serializer. */
fun <T> Parcel.listDecode(deserializer: DeserializationStrategy<T>): T =
    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(this))
        .decodeSerializableValue(deserializer)
