package model.serial;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ItemGroup {
public final List primary;
public final List secondary;

// Bits 1 and 2 of mask replace the matching list with the empty list
public ItemGroup(List primary, int mask, List secondary) {
EmptyList empty = EmptyList.INSTANCE;
List first = (mask & 1) != 0 ? empty : primary;
List second = (mask & 2) != 0 ? empty : secondary;
this.primary = first;
this.secondary = second;
}
}
