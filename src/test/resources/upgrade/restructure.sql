-- An old node's FRO database for the upgrade runner's restructuring sample (restructure.xml; H2 SQL).
CREATE TABLE fro_versions (frotype int PRIMARY KEY, frotypename varchar, frodatatablename varchar);
CREATE TABLE fro_attributes (frotype int, attrname varchar, attrtype varchar);

INSERT INTO fro_versions VALUES (117506048, 'ENodeBFunction', 'frodata_ENodeBFunction_1');
INSERT INTO fro_attributes VALUES (117506048, 'userLabel', 'STRING');
CREATE TABLE frodata_ENodeBFunction_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, userlabel varchar);
INSERT INTO frodata_ENodeBFunction_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1', '<moref name="parentRef"></moref>', 'eNodeB north');

INSERT INTO fro_versions VALUES (117506060, 'SectorEquipmentFunction', 'frodata_SectorEquipmentFunction_1');
INSERT INTO fro_attributes VALUES (117506060, 'reservedBy', 'ARRAY');
CREATE TABLE frodata_SectorEquipmentFunction_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, reservedby varchar);
INSERT INTO frodata_SectorEquipmentFunction_1 VALUES (1, 'ManagedElement=1,SectorEquipmentFunction=1', '<moref name="parentRef"></moref>',
  '<array name="reservedBy"></array>');

-- The cell refers to its sector equipment directly; the new model puts a SectorCarrier between them.
INSERT INTO fro_versions VALUES (117506049, 'EUtranCellFDD', 'frodata_EUtranCellFDD_1');
INSERT INTO fro_attributes VALUES (117506049, 'sectorFunctionRef', 'moref');
INSERT INTO fro_attributes VALUES (117506049, 'noOfRxAntennas', 'S32');
INSERT INTO fro_attributes VALUES (117506049, 'noOfTxAntennas', 'S32');
INSERT INTO fro_attributes VALUES (117506049, 'partOfSectorPower', 'S32');
INSERT INTO fro_attributes VALUES (117506049, 'sectorCarrierRef', 'ARRAY');
CREATE TABLE frodata_EUtranCellFDD_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, sectorfunctionref varchar,
  noofrxantennas int, nooftxantennas int, partofsectorpower int, sectorcarrierref varchar);
INSERT INTO frodata_EUtranCellFDD_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=cell1',
  '<moref name="parentRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1"/><attr name="froType" type="S32" value="117506048"/><attr name="froId" type="S32" value="1"/></moref>',
  '<moref name="sectorFunctionRef"><attr name="ldn" type="STRING" value="ManagedElement=1,SectorEquipmentFunction=1"/><attr name="froType" type="S32" value="117506060"/><attr name="froId" type="S32" value="1"/></moref>',
  2, 2, 100, '<array name="sectorCarrierRef"></array>');

-- Two external cells on one frequency; only ext1 is a neighbour (a relation refers to it), ext2 may be removed.
INSERT INTO fro_versions VALUES (117506070, 'EUtranFrequency', 'frodata_EUtranFrequency_1');
INSERT INTO fro_attributes VALUES (117506070, 'reservedBy', 'ARRAY');
CREATE TABLE frodata_EUtranFrequency_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, reservedby varchar);
INSERT INTO frodata_EUtranFrequency_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1,EUtranFrequency=f1', '<moref name="parentRef"></moref>',
  '<array name="reservedBy"><moref><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1,ExternalENodeBFunction=2,ExternalEUtranCellFDD=ext1"/><attr name="froType" type="S32" value="117506071"/><attr name="froId" type="S32" value="1"/></moref><moref><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1,ExternalENodeBFunction=2,ExternalEUtranCellFDD=ext2"/><attr name="froType" type="S32" value="117506071"/><attr name="froId" type="S32" value="2"/></moref></array>');
INSERT INTO fro_versions VALUES (117506071, 'ExternalEUtranCellFDD', 'frodata_ExternalEUtranCellFDD_1');
INSERT INTO fro_attributes VALUES (117506071, 'eutranFrequencyRef', 'moref');
INSERT INTO fro_attributes VALUES (117506071, 'isRemoveAllowed', 'S32');
CREATE TABLE frodata_ExternalEUtranCellFDD_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, eutranfrequencyref varchar, isremoveallowed int);
INSERT INTO frodata_ExternalEUtranCellFDD_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1,ExternalENodeBFunction=2,ExternalEUtranCellFDD=ext1', '<moref name="parentRef"></moref>',
  '<moref name="eutranFrequencyRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1,EUtranFrequency=f1"/><attr name="froType" type="S32" value="117506070"/><attr name="froId" type="S32" value="1"/></moref>', 1);
INSERT INTO frodata_ExternalEUtranCellFDD_1 VALUES (2, 'ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1,ExternalENodeBFunction=2,ExternalEUtranCellFDD=ext2', '<moref name="parentRef"></moref>',
  '<moref name="eutranFrequencyRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1,EUtranFrequency=f1"/><attr name="froType" type="S32" value="117506070"/><attr name="froId" type="S32" value="1"/></moref>', 1);
INSERT INTO fro_versions VALUES (117506072, 'EUtranCellRelation', 'frodata_EUtranCellRelation_1');
INSERT INTO fro_attributes VALUES (117506072, 'neighborCellRef', 'moref');
CREATE TABLE frodata_EUtranCellRelation_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar, neighborcellref varchar);
INSERT INTO frodata_EUtranCellRelation_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,EUtranCellFDD=cell1,EUtranFreqRelation=f1,EUtranCellRelation=1', '<moref name="parentRef"></moref>',
  '<moref name="neighborCellRef"><attr name="ldn" type="STRING" value="ManagedElement=1,ENodeBFunction=1,EUtraNetwork=1,ExternalENodeBFunction=2,ExternalEUtranCellFDD=ext1"/><attr name="froType" type="S32" value="117506071"/><attr name="froId" type="S32" value="1"/></moref>');

-- FRO type clean-up and renames: an old CDMA type name and an obsolete table.
INSERT INTO fro_versions VALUES (117506080, 'CDMA2000Network', 'frodata_CDMA2000Network_1');
CREATE TABLE frodata_CDMA2000Network_1 (froid int PRIMARY KEY, ldn varchar, parentref varchar);
INSERT INTO frodata_CDMA2000Network_1 VALUES (1, 'ManagedElement=1,ENodeBFunction=1,CDMA2000Network=1', '<moref name="parentRef"></moref>');
