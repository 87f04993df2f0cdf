package cz.pridador.base.repository.file.util;

import g4.h_2;

/**
 * Empty subclass; all behaviour comes from h_2.
 */
public final class AlzaFileProvider extends h_2 {
}
