package com.telvono.network.interfaces;

public interface ISnappingLayoutManager {
}
