# Ask a Question tab: type|name|event|left|top|width|height (dip)|text|image
LabelWrapper|lble|lble|10|10|300|30|Question:|
LabelWrapper|lblsendmail|lblsendmail|10|40|300|60|For customers only.|
EditTextWrapper|txtwriteemail|txtwriteemail|10|105|300|120||
ButtonWrapper|btnsendemail|btnsendemail|10|230|145|45|Send|
ButtonWrapper|btnclearemail|btnclearemail|165|230|145|45|Clear|
