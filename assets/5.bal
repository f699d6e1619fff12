# Supported Models tab: type|name|event|left|top|width|height (dip)|text|image
LabelWrapper|lblmodels|lblmodels|10|5|300|30|Supported models|
ListViewWrapper|lstmodels|lstmodels|0|40|320|330||
