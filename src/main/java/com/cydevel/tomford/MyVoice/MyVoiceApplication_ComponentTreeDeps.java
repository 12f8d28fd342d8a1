/*
 * Empty final class that declares no fields, methods or constructors of its own.
 */
package com.cydevel.tomford.MyVoice;

public final class MyVoiceApplication_ComponentTreeDeps {
}
