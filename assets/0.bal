# Info tab: type|name|event|left|top|width|height (dip)|text|image
variant=480x320_1
ImageViewWrapper|imageview1|imageview1|110|5|100|60||ic_action_user.png
ImageViewWrapper|imageview3|imageview3|276|5|36|24||flag.png
LabelWrapper|lblmain|lblmain|10|70|300|80|Buy a bootloader unlock code for your phone.|
ButtonWrapper|btncheckpricestatus|btncheckpricestatus|10|155|300|45|Price / Status|
de.donmanfred.IconButtonWrapper|ibcheckprice|IconButton|10|205|300|45||
LabelWrapper|lbldelivery|lbldelivery|10|255|300|70||
ImageViewWrapper|imageview2|imageview2|10|330|40|40||noconnection.png
LabelWrapper|lblinternet|lblinternet|60|335|200|30|No internet|
EditTextWrapper|txtwifistate|txtwifistate|10|375|100|40||
