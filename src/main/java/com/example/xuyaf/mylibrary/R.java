package com.example.xuyaf.mylibrary;

public final class R {}
