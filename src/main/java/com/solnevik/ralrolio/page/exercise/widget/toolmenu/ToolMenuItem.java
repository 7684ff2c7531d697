package com.solnevik.ralrolio.page.exercise.widget.toolmenu;

public interface ToolMenuItem {
}
